// Stand-in for Lottie's trim-path renderer (com.airbnb.lottie.animation.content.TrimPathContent),
// whose real constructor only takes Lottie's own ShapeTrimPath, not the model in `unnamed`.
package unnamed

import com.airbnb.lottie.animation.content.Content
import com.airbnb.lottie.model.layer.BaseLayer

/** The content drawn for one trim-path model on its layer. */
class TrimPathRenderer(val layer: BaseLayer, val model: TrimPathContent) : Content {
    override fun getName(): String? = null

    /** A trim path links to no other content. */
    override fun setContents(contentsBefore: List<Content>, contentsAfter: List<Content>) {}
}

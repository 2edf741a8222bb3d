/*
 * Immutable Lottie content model for a trim path, holding start, end and offset animatable values
 * plus a type code and a hidden flag. toContent turns it into a TrimPathRenderer for the given
 * layer.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class TrimPathContent implements ContentModel {
    public final int type;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean hidden;

    /**
     * name is not stored. toString prints start, end and offset but not type or hidden.
     */
    public TrimPathContent(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition layer, BaseLayer baseLayer) {
        // Only the layer and this model reach the renderer; the drawable and composition arguments
        // are ignored.
        return new TrimPathRenderer(baseLayer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}

package unnamed;

public final class TrimPathContent implements ShapeContentModel {
    public final int type;
    public final AnimatableValue start;
    public final AnimatableValue end;
    public final AnimatableValue offset;
    public final boolean multipleTrims;

    /**
     * name is not stored. toString prints start, end and offset but not type or multipleTrims.
     */
    public TrimPathContent(String name, int i, AnimatableValue start, AnimatableValue end, AnimatableValue offset, boolean multipleTrims) {
        this.type = i;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.multipleTrims = multipleTrims;
    }

    @Override
    public final ShapeContent toContent(AnimationDrawableHost lottieDrawable, LayerComposition layer, LayerBase baseLayer) {
        // A new renderer is built on each call from baseLayer and this model. The other two
        // arguments are not used.
        return new TrimPathRenderer(baseLayer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}

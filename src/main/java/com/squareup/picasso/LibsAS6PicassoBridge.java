// Bridge for unnamed/ImageViewPreDrawListener.java (picasso's DeferredRequestCreator copy): RequestCreator.unfit()
// is package-private (the copy cleared RequestCreator's deferred flag, R8 c_3, directly).
package com.squareup.picasso;

public final class LibsAS6PicassoBridge {
    private LibsAS6PicassoBridge() {
    }

    public static RequestCreator unfit(RequestCreator creator) {
        return creator.unfit();
    }
}

/*
 * Holds back a Picasso load until its ImageView has been laid out, then requests the image resized
 * to the view's exact size. The attach-state callbacks add and remove the pre-draw listener as the
 * view enters and leaves a window. The first pre-draw that sees a positive width and height
 * detaches everything and starts the load.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;

public class ImageViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final RequestCreator picasso;

    public Callback request;
    /**
     * Held weakly so that a pending listener does not keep a discarded view alive; once the
     * reference is cleared, onPreDraw does nothing.
     */
    public final WeakReference target;

    public ImageViewPreDrawListener(RequestCreator picasso2, ImageView imageView, Callback imageRequest) {
        this.picasso = picasso2;
        this.target = new WeakReference(imageView);
        this.request = imageRequest;
        imageView.addOnAttachStateChangeListener(this);
        // A view that is already attached gets no attach callback, so it is registered for
        // pre-draw here.
        if (imageView.getWindowToken() != null) {
            imageView.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        ImageView imageView = (ImageView) this.target.get();
        if (imageView == null) {
            return true;
        }
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        if (!vto.isAlive()) {
            return true;
        }
        int targetWidth = imageView.getWidth();
        int targetHeight = imageView.getHeight();
        // The view is not measured yet, so the listener keeps waiting for the next pre-draw. For a
        // 300 by 200 view, the load below calls resize(300, 200).
        if (targetWidth <= 0 || targetHeight <= 0) {
            return true;
        }
        // Removing both listeners and clearing the reference makes the load run only once.
        imageView.removeOnAttachStateChangeListener(this);
        vto.removeOnPreDrawListener(this);
        this.target.clear();
        RequestCreator creator = this.picasso;
        com.squareup.picasso.LibsAS6PicassoBridge.unfit(creator);
        creator.resize(targetWidth, targetHeight);
        creator.into(imageView, this.request);
        return true;
    }
}

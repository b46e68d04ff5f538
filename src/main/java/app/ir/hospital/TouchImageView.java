package app.ir.hospital;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a two-finger pinch, from its fitted size up to setMaxZoom times
 * it. A one-finger tap still reaches the click listener.
 */
public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private float maxZoom = 3f;
    private float zoom = 1f;
    // The layout's scale type while zoomed (the view then draws through its image matrix), else null.
    private ScaleType fitType;
    private boolean pinched;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
                if (fitType == null) {
                    // Start from the matrix that draws the fitted image now.
                    Matrix fitted = new Matrix(getImageMatrix());
                    fitType = getScaleType();
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(fitted);
                }
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                zoom *= factor;
                if (zoom <= 1.001f) {
                    unzoom();
                }
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    // Back to the fitted size.
    private void unzoom() {
        if (fitType != null) {
            setScaleType(fitType);
            fitType = null;
        }
        zoom = 1f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new picture (Picasso's placeholder, then the image) starts fitted.
        unzoom();
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pinched = false;
        }
        scaleDetector.onTouchEvent(event);
        if (!pinched && event.getPointerCount() > 1) {
            // A second finger makes this touch a pinch: it is no click, and no parent scrolls it.
            pinched = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!pinched) {
            super.onTouchEvent(event);
        }
        return true;
    }
}

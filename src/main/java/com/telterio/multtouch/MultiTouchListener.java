package com.telterio.multtouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view with one finger, and scales and rotates it with two. The listener is told of every
 * press and release, which is how the editor selects the touched text or image.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private OnClicklisner onClicklisner;
    private OnClicklisnerImage onClicklisnerImage;
    private float lastX, lastY, startSpacing, startAngle, startScale, startRotation;
    private boolean seek;

    public MultiTouchListener(OnClicklisner onClicklisner) {
        this.onClicklisner = onClicklisner;
    }

    public MultiTouchListener(OnClicklisnerImage onClicklisnerImage) {
        this.onClicklisnerImage = onClicklisnerImage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.bringToFront();
                seek = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                tell(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(view, event);
                startAngle = angle(view, event);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && startSpacing > 0) {
                    float scale = startScale * spacing(view, event) / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(view, event) - startAngle);
                } else if (event.getPointerCount() == 1) {
                    // The first move after a finger is lifted only takes up the new position, so
                    // the view does not jump.
                    if (!seek) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    seek = false;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpacing = 0;
                seek = true;
                break;
            case MotionEvent.ACTION_UP:
                tell(view, event);
                break;
        }
        return true;
    }

    private void tell(View view, MotionEvent event) {
        if (onClicklisner != null) {
            onClicklisner.TextOnClicklisner(view, event);
        }
        if (onClicklisnerImage != null) {
            onClicklisnerImage.ImageOnClicklisner(view, event);
        }
    }

    /**
     * The two fingers in the parent's frame: the event's own points move with the view's scale
     * and rotation.
     */
    private static float[] fingers(View view, MotionEvent event) {
        float[] points = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(points);
        return points;
    }

    private static float spacing(View view, MotionEvent event) {
        float[] p = fingers(view, event);
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    private static float angle(View view, MotionEvent event) {
        float[] p = fingers(view, event);
        return (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
    }

    public interface OnClicklisner {
        void TextOnClicklisner(View view, MotionEvent event);
    }

    public interface OnClicklisnerImage {
        void ImageOnClicklisner(View view, MotionEvent event);
    }
}

package app.res.ids;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tap tip: the screen dimmed but for a circle around a view, with a title beside it, until the view (or, when
 * allowed, anything) is tapped.
 */
public class TapTips {

    public static View show(Activity activity, TapTipBuilder builder) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TipView view = new TipView(activity, builder);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static class TipView extends View {
        private final TapTipBuilder builder;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private final int[] targetCenter = new int[2];

        TipView(Context context, TapTipBuilder builder) {
            super(context);
            this.builder = builder;
            this.density = context.getResources().getDisplayMetrics().density;
        }

        private int color(int colorRes) {
            return getContext().getColor(colorRes);
        }

        private void locateTarget() {
            int[] own = new int[2];
            getLocationInWindow(own);
            builder.target.getLocationInWindow(targetCenter);
            targetCenter[0] += builder.target.getWidth() / 2 - own[0];
            targetCenter[1] += builder.target.getHeight() / 2 - own[1];
        }

        @Override
        protected void onDraw(Canvas canvas) {
            locateTarget();
            int background = color(builder.backgroundColor);
            canvas.drawColor(Color.argb(Math.round(builder.alpha * 255), Color.red(background),
                    Color.green(background), Color.blue(background)));
            if (builder.shadow || builder.drawShadow) {
                paint.setShadowLayer(8 * density, 0, 2 * density, Color.argb(100, 0, 0, 0));
            }
            paint.setColor(color(builder.outerColor));
            paint.setAlpha(60);
            canvas.drawCircle(targetCenter[0], targetCenter[1], builder.circleRadius * density, paint);
            paint.clearShadowLayer();
            paint.setColor(color(builder.innerColor));
            paint.setAlpha(builder.tintTarget ? 160 : 255);
            canvas.drawCircle(targetCenter[0], targetCenter[1], builder.targetRadius * density, paint);
            // the target itself shows in its circle
            canvas.save();
            canvas.translate(targetCenter[0] - builder.target.getWidth() / 2f,
                    targetCenter[1] - builder.target.getHeight() / 2f);
            builder.target.draw(canvas);
            canvas.restore();

            paint.setTypeface(builder.typeface);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(builder.textSize * density);
            paint.setColor(color(builder.titleColor));
            float textY = targetCenter[1] - (builder.circleRadius + 16) * density;
            canvas.drawText(builder.title, getWidth() / 2f, textY, paint);
            if (builder.subtitle != null && !builder.subtitle.isEmpty()) {
                paint.setTextSize(builder.textSize * density * 0.7f);
                paint.setColor(color(builder.subtitleColor));
                canvas.drawText(builder.subtitle, getWidth() / 2f, textY + builder.textSize * density, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            locateTarget();
            float dx = event.getX() - targetCenter[0];
            float dy = event.getY() - targetCenter[1];
            boolean onTarget = Math.hypot(dx, dy) <= builder.targetRadius * density;
            if (onTarget || builder.dismissOnTouchOutside) {
                ((ViewGroup) getParent()).removeView(this);
                if (onTarget) {
                    builder.target.performClick();
                }
            }
            return true;
        }
    }
}

/*
 * Runnable that advances a scale animation by one frame each time it runs. It turns the time since
 * construction into a fraction of view.duration and shapes it with view.interpolator. It passes
 * the resulting scale and the fixed target point to view.controller.update. It then reposts itself
 * on view.hostView until the shaped fraction reaches 1.
 */
package unnamed;

/**
 * 动画步进器实现。
 *
 * <p>每次 run() 调用时按已用时间与插值器计算下一帧的缩放值，
 * 调用 controller.update() 应用，并在动画未完成时通过 hostView.postOnAnimation() 调度自身。</p>
 */
public final class AnimationStepper implements Runnable {
    public final  float targetX;
    public final  float targetY;
    public final  long  startTime;
    public final  float startX;
    public final  float startY;
    public final  AnimatorHost      view;
    public AnimationStepper(AnimatorHost view, float startX, float startY, float targetX, float targetY) {
        this.view = view;
        this.targetX = targetX;
        this.targetY = targetY;
        startTime = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void run() {
        float progressFraction = (System.currentTimeMillis() - startTime) * 1.0F;
        // duration 为动画时长
        progressFraction = Math.min(1.0F, progressFraction / view.duration);
        progressFraction = view.interpolator.getInterpolation(progressFraction);
        float newScale = StringUtils.lerp(startY, startX, progressFraction, startX) / view.getScale();
        view.controller.update(newScale, targetX, targetY, 0.0F, 0.0F);
        if(progressFraction < 1.0F) {
            view.hostView.postOnAnimation(this);
        }
    }
}

/*
 * Download state whose behaviour depends on which constructor built it: in mode 0, completing
 * moves the task to its complete state and notifies the listener, while mode 1 sets complete code
 * 0 and overrides error, update and pause to switch state directly.
 */
package unnamed;

/**
 * 下载状态步骤：mode 为 0 时是完成步骤（状态码 6），为 1 时状态码由调用方传入。
 */
public final class ModeStep  extends DownloadState {

	// 0：完成步骤；1：其他状态
	public final int mode;

	public ModeStep(DownloadTask downloadTask) {
		super(6, downloadTask);
		mode = 0;
	}

	public ModeStep(int state, DownloadTask downloadTask) {
		super(state, downloadTask);
		mode = 1;
	}

	@Override
	public final void completeStep() {
		switch (mode) {
			case 0:
				// The step enters the state before the task records it, and the listener is told
				// only afterwards.
				enterState(task.completeState);
				task.setState(task.completeState);
				task.update();
				task.listener.onStateChanged();
				return;
			default:
				task.setCompleteCode(0);
				task.update();
				return;
		}
	}
	
	@Override
	public void onError(int state) {
		switch (mode) {
			case 1:
				// 出错状态
				enterState(task.errorState);
				task.setState(task.errorState);
				task.listener.onStateChanged();
				return;
			default:
				super.onError(state);
				return;
		}
	}
	
	@Override
	public void onUpdate() {
		switch (mode) {
			case 1:
				task.update();
				return;
			default:
				super.onUpdate();
				return;
		}
	}

	@Override
	public void pause() {
		switch (mode) {
			case 1:
				enterState(task.pauseState);
				task.setState(task.pauseState);
				task.listener.onStateChanged();
				return;
			default:
				super.pause();
				return;
		}
	}
	
}

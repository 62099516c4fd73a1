package unnamed;

/**
 * 观察者接口
 */
public interface ProgressListener {

	/**
	 * 进度回调接口
	 * @param task 任务
	 * @param progress 完成进度
	 * @param total 总结进度
	 */
	void onProgress(Object task, long progress, long total);

	/** An upload's progress: bytes sent of the body's length. */
	default void uploadProgress(TransferStats stats) {
		onProgress(stats, stats.transferred, stats.totalBytes);
	}

}

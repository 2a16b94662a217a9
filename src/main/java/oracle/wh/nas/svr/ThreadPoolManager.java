/*
 * Runs client jobs on a fixed set of daemon threads. Jobs queued while every thread is busy wait
 * their turn, and close ends the pool.
 */
package oracle.wh.nas.svr;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A fixed number of threads that run the queued client jobs in turn.
 */
public class ThreadPoolManager {
	private ExecutorService m_pool;
	private int m_timeoutSeconds;

	public ThreadPoolManager(int threads, int timeoutSeconds) {
		// Daemon threads, so that a client still connected after a hard shutdown does not keep
		// the server's process alive.
		m_pool = Executors.newFixedThreadPool(threads, job -> {
			Thread t = new Thread(job);
			t.setDaemon(true);
			return t;
		});
		m_timeoutSeconds = timeoutSeconds;
	}

	public void queueJob(Runnable job) {
		m_pool.execute(job);
	}

	/**
	 * Takes no more jobs and waits for the jobs under way, but no longer than the time-out.
	 */
	public void close() throws InterruptedException {
		m_pool.shutdown();
		// Returns after the time-out whether or not every job has finished; jobs still running are
		// left to their daemon threads.
		m_pool.awaitTermination(m_timeoutSeconds, TimeUnit.SECONDS);
	}
}

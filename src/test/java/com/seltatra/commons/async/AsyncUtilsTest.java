package com.seltatra.commons.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AsyncUtilsTest {

    @Test
    public void backgroundWorkRunsOffTheMainThreadAndPostsBackToIt() throws Exception {
        AsyncExecutors executors = AsyncUtils.getExecutors();
        Thread main = Thread.currentThread();
        List<Thread> threads = new ArrayList<>();
        CountDownLatch posted = new CountDownLatch(1);

        executors.background().execute(() -> {
            threads.add(Thread.currentThread());
            executors.mainThread().execute(() -> threads.add(Thread.currentThread()));
            posted.countDown();
        });

        assertTrue(posted.await(5, TimeUnit.SECONDS));
        assertEquals(1, threads.size());
        assertNotSame(main, threads.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, threads.get(1));
    }

    @Test
    public void backgroundWorkWaitingAsSubmittedAndAsExecutedAllRuns() throws Exception {
        SubmittingExecutor background = AsyncUtils.getExecutors().background();
        CountDownLatch busy = new CountDownLatch(AsyncUtils.PoolConfig.cpuCount);
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < AsyncUtils.PoolConfig.cpuCount; i++) {
            background.execute(() -> {
                busy.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        assertTrue(busy.await(5, TimeUnit.SECONDS));
        CountDownLatch ran = new CountDownLatch(2);

        background.submit(ran::countDown);
        background.execute(ran::countDown);
        release.countDown();

        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void workerTasksRunOneAfterTheOtherInOrder() throws Exception {
        List<Integer> order = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        SequentialExecutor worker = AsyncUtils.getExecutors().workerExecutor();
        for (int i = 0; i < 20; i++) {
            int n = i;
            worker.execute(() -> order.add(n));
        }
        worker.execute(done::countDown);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) {
            assertEquals(Integer.valueOf(i), order.get(i));
        }
    }
}

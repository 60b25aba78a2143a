package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.mutiny.infrastructure.Infrastructure;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application once, as {@link GeneratedMain} does, and checks what its start-up tasks set up.
 */
class ApplicationImplTest {
    static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        System.setProperty("quarkus.thread-pool.core-threads", "2");
        System.setProperty("quarkus.thread-pool.max-threads", "5");
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        System.setProperty("quarkus.smallrye-graphql-client..key-store", "client.p12");
        System.setProperty("quarkus.log.level", "WARN");
        System.setProperty("quarkus.log.console.format", "TEST|%p|%c|%s%n");
        System.setOut(new PrintStream(console, true));
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    @Test
    void workerPoolHonoursThreadPoolConfig() throws Exception {
        ExecutorService pool = (ExecutorService) value("proxykey36");
        Set<String> threads = ConcurrentHashMap.newKeySet();
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 7; i++) {
            pool.execute(() -> {
                threads.add(Thread.currentThread().getName());
                await(release);
            });
        }
        Thread.sleep(500);
        release.countDown();
        assertEquals(5, threads.size(), threads.toString());
        assertTrue(threads.stream().allMatch(name -> name.startsWith("executor-thread-")), threads.toString());
    }

    static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    void vertxRunsTheConfiguredEventLoops() {
        int eventLoops = 0;
        for (var loop : VertxCoreRecorder.getVertx().get().nettyEventLoopGroup()) {
            eventLoops++;
        }
        assertEquals(3, eventLoops);
    }

    @Test
    void mutinyRunsOnTheWorkerPool() throws Exception {
        String thread = Infrastructure.getDefaultWorkerPool().submit(() -> Thread.currentThread().getName()).get();
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }

    @Test
    void managedExecutorRunsATask() throws Exception {
        ManagedExecutor executor = (ManagedExecutor) ((Supplier<?>) value("proxykey38")).get();
        assertEquals("done", executor.supplyAsync(() -> "done").get());
    }

    @Test
    void deprecatedPropertyIsReported() {
        assertTrue(console.toString().contains("TEST|WARN|io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder|"
                + "The 'quarkus.smallrye-graphql-client..key-store' config property is deprecated"), console.toString());
    }

    @Test
    void logLevelAndConsoleFormatAreApplied() {
        assertFalse(console.toString().contains("|INFO|"), console.toString());
        assertTrue(console.toString().startsWith("TEST|"), console.toString());
    }

    @AfterAll
    static void stopRunsTheShutdownTasks() {
        application.stop();
        assertThrows(RejectedExecutionException.class, () -> ExecutorRecorder.getCurrent().execute(() -> {
        }));
    }
}

/*
 * Starts the application once for the whole class, with system properties for the thread pool,
 * event loops, logging and TLS, and with standard output captured. The tests then read the objects
 * that start-up tasks stored in the static startup context, and the beans the ArC container hands
 * out. Every test relies on start() having finished first. After the last test, stop() runs and
 * the worker executor must then reject tasks.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;

import jakarta.enterprise.util.AnnotationLiteral;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application once, as {@link GeneratedMain} does, and checks what its start-up tasks set up.
 */
class ApplicationImplTest {
    /**
     * Holds everything written to standard output from start-up onward, and the logging tests
     * search it.
     */
    static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The command-line-arguments bean must return these same values.
     */
    static final String[] ARGS = { "--mode", "test" };
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Config is read at start-up, so these must be set before application.start; the tests
        // expect the values 2, 5 and 3.
        System.setProperty("quarkus.thread-pool.core-threads", "2");
        System.setProperty("quarkus.thread-pool.max-threads", "5");
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        // Setting this property makes deprecatedPropertyIsReported expect its deprecation warning.
        System.setProperty("quarkus.smallrye-graphql-client..key-store", "client.p12");
        // With WARN, no INFO line may appear; the "TEST|level|category|message" format lets the
        // tests match each field.
        System.setProperty("quarkus.log.level", "WARN");
        System.setProperty("quarkus.log.console.format", "TEST|%p|%c|%s%n");
        System.setProperty("quarkus.tls.test-tls.trust-all", "true");
        // Autoflush is on, and the redirect happens before start, so warnings logged during
        // start-up reach the buffer.
        System.setOut(new PrintStream(console, true));
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    /**
     * Returns whatever a start-up task stored under the key in the static startup context, or
     * whatever the context yields for an absent key.
     */
    static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    @Test
    void workerPoolHonoursThreadPoolConfig() throws Exception {
        // Seven blocking tasks on a pool with max-threads 5: five run at once and block on
        // release, and two wait.
        ExecutorService pool = (ExecutorService) value("proxykey36");
        Set<String> threads = ConcurrentHashMap.newKeySet();
        CountDownLatch started = new CountDownLatch(5);
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 7; i++) {
            pool.execute(() -> {
                threads.add(Thread.currentThread().getName());
                started.countDown();
                await(release);
            });
        }
        // Waits until five tasks run, then sleeps 300 ms so that a sixth thread, if the pool made
        // one, would be counted.
        assertTrue(started.await(10, TimeUnit.SECONDS));
        Thread.sleep(300);
        release.countDown();
        // The two waiting tasks run only after release, on existing threads, so the set of names
        // stays at 5.
        assertEquals(5, threads.size(), threads.toString());
        assertTrue(threads.stream().allMatch(name -> name.startsWith("executor-thread-")), threads.toString());
    }

    static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the pool thread still sees it.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    void vertxRunsTheConfiguredEventLoops() {
        int eventLoops = 0;
        // Counts the loops by iterating the Netty group; the property asks for 3.
        for (var loop : VertxCoreRecorder.getVertx().get().nettyEventLoopGroup()) {
            eventLoops++;
        }
        assertEquals(3, eventLoops);
    }

    @Test
    void mutinyRunsOnTheWorkerPool() throws Exception {
        // Mutiny's default worker pool must run on the same executor threads.
        String thread = Infrastructure.getDefaultWorkerPool().submit(() -> Thread.currentThread().getName()).get();
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }

    @Test
    void managedExecutorRunsATask() throws Exception {
        // The stored value is a supplier; calling get() yields the managed executor.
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

    @Test
    void syntheticBeansAreTheStartUpObjects() {
        // assertSame checks that the beans are the very instances the start-up tasks built.
        ArcContainer arc = Arc.container();
        assertSame(VertxCoreRecorder.getVertx().get(), arc.instance(Vertx.class).get());
        assertSame(value("proxykey36"), arc.instance(ScheduledExecutorService.class).get());
        assertSame(value("proxykey36"), arc.instance(ExecutorService.class).get());
        // The virtual-threads executor is compared by class only, because each get() on the
        // supplier may build a new one.
        assertEquals(((Supplier<?>) value("proxykey19")).get().getClass(),
                arc.instance(ExecutorService.class, VirtualThreads.Literal.INSTANCE).get().getClass());
        assertSame(arc.instance(SmallRyeManagedExecutor.class).get(), arc.instance(ManagedExecutor.class).get());
        assertSame(((Supplier<?>) value("proxykey42")).get(),
                arc.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
        assertSame(((Supplier<?>) value("proxykey43")).get(),
                arc.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
        // The anonymous subclass serves as the @CommandLineArguments qualifier.
        assertArrayEquals(ARGS, arc.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }).get());
        assertTrue(arc.instance(JacksonSupport.class).get().configuredNamingStrategy().isEmpty());
        assertTrue(arc.instance(TlsConfigurationRegistry.class).get().get("test-tls").orElseThrow().isTrustAll());
    }

    @AfterAll
    static void stopRunsTheShutdownTasks() {
        // Stop runs after all tests, and a task submitted afterwards must be rejected.
        application.stop();
        assertThrows(RejectedExecutionException.class, () -> ExecutorRecorder.getCurrent().execute(() -> {
        }));
    }
}

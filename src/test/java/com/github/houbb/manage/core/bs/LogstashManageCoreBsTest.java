package com.github.houbb.manage.core.bs;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;
import com.github.houbb.logstash.plugins.api.output.ILogstashOutput;
import com.github.houbb.manage.core.api.ILogstashConfigClassName;
import com.github.houbb.manage.core.example.Example.ExampleManageConfig;
import com.github.houbb.manage.core.example.Example.LineInput;
import com.github.houbb.manage.core.example.Example.UpperCaseFilter;
import com.github.houbb.manage.core.support.config.LogstashConfigClassName;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.github.houbb.manage.core.example.Example.plugin;
import static org.junit.Assert.*;

/**
 * Runs pipelines through LogstashManageCoreBs as a caller does.
 */
public class LogstashManageCoreBsTest {

    /**
     * An output that queues each event for the test.
     */
    public static class QueueOutput implements ILogstashOutput {

        /**
         * 收到的事件
         */
        static final BlockingQueue<String> EVENTS = new LinkedBlockingQueue<>();

        @Override
        public void register(ILogstashConfig config) {
        }

        @Override
        public void output(String event) {
            EVENTS.add(event);
        }
    }

    /**
     * Runs the inputs through an upper-case filter to QueueOutput.
     */
    private static void run(List<ILogstashConfigClassName> inputs) {
        LogstashManageCoreBs.newInstance()
                .manageConfig(new ExampleManageConfig(inputs,
                        Collections.singletonList(plugin(UpperCaseFilter.class)),
                        Collections.singletonList(plugin(QueueOutput.class))))
                .init().run();
    }

    /**
     * The job: both inputs' lines, each from its own config, arrive filtered.
     */
    @Test
    public void everyLineOfEveryInputReachesTheOutputFiltered() throws InterruptedException {
        QueueOutput.EVENTS.clear();
        run(Arrays.asList(plugin(LineInput.class, "a1", "a2"), plugin(LineInput.class, "b1")));

        List<String> received = new ArrayList<>();
        for(int i = 0; i < 3; i++) {
            String event = QueueOutput.EVENTS.poll(10, TimeUnit.SECONDS);
            assertNotNull("only received " + received, event);
            received.add(event);
        }
        Collections.sort(received);
        assertEquals(Arrays.asList("A1", "A2", "B1"), received);
    }

    /**
     * A null config, a missing plugin class, no inputs at all, and an input that throws.
     */
    @Test
    public void errorPaths() throws InterruptedException {
        assertThrows(IllegalArgumentException.class,
                () -> LogstashManageCoreBs.newInstance().manageConfig(null));

        ILogstashConfigClassName missing = new LogstashConfigClassName(new HashMap<>())
                .setClassName("com.github.houbb.manage.core.NoSuchPlugin");
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> run(Collections.singletonList(missing)));
        assertTrue(e.getCause() instanceof ClassNotFoundException);

        // no inputs: no pool is made, so run returns without error
        run(Collections.<ILogstashConfigClassName>emptyList());

        // an emit that throws (a null line fails the filter) reaches the uncaught handler
        BlockingQueue<Throwable> uncaught = new LinkedBlockingQueue<>();
        Thread.setDefaultUncaughtExceptionHandler((t, ex) -> uncaught.add(ex));
        try {
            run(Collections.singletonList(plugin(LineInput.class, (String) null)));
            assertTrue(uncaught.poll(10, TimeUnit.SECONDS) instanceof NullPointerException);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

}

package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class: runs the application until the JVM is asked to stop.
 */
public class GeneratedMain {
    /**
     * The arguments are passed on as given, with no parsing here.
     */
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}

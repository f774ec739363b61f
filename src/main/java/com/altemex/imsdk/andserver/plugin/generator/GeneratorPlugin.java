/*
 * Declares an empty final class with no members or behavior.
 */
package com.altemex.imsdk.andserver.plugin.generator;

/**
 * Being final, it cannot be subclassed.
 */
public final class GeneratorPlugin {
}

/*
 * Empty final class with no fields, methods or behavior.
 */
package com.altemex.imsdk.andserver.plugin.generator;

public final class GeneratorPlaceholder {
}

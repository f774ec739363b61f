package com.altemex.imsdk

/**
 * Ports the local chat page server may listen on; the page is loaded from http://localhost:<port>.
 */
enum class Port(val port: Int) {
    /**
     * Only these two ports are offered, so the page origin is localhost:8000 or localhost:8080.
     */
    PORT8000(8000),
    PORT8080(8080)
}

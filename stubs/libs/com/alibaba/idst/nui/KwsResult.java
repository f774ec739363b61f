/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves: only
 * the members this app calls. It reaches no speech service; it recognises nothing.
 */
package com.alibaba.idst.nui;

/** A wake-word result; this app reads none. */
public class KwsResult {
}

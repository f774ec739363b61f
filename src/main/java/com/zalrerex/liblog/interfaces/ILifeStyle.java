package com.zalrerex.liblog.interfaces;

/**
 * Something that holds resources until it is released.
 */
public interface ILifeStyle {
    /**
     * ServerLogStrategy sends its waiting lines here.
     */
    void release();
}

package com.alnenex.lichi.stubserver;

final class LogArea implements Router.Area {
    @Override
    public void register(Router r, Store s) {
    }
}

package com.alnenex.lichi.stubserver;

final class LiveArea implements Router.Area {
    @Override
    public void register(Router r, Store s) {
    }
}

package com.alnenex.lichi.stubserver;

final class AiArea implements Router.Area {
    @Override
    public void register(Router r, Store s) {
    }
}

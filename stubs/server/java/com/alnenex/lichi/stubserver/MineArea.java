package com.alnenex.lichi.stubserver;

final class MineArea implements Router.Area {
    @Override
    public void register(Router r, Store s) {
    }
}

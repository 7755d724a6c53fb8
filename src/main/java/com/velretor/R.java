package com.velretor;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class id {
        public static final int btn_clk=0x7f08001a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
}

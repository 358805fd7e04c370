/*
 * Holds fixed web addresses; the splash screen opens the agreement and privacy pages from its
 * clickable text.
 */
package com.gardavex.android.dida;

public class Constant {
    /**
     * 反馈地址
     */
    public static final String GREEN_FEEDBACK_URL = "http://feedback.example/msg/index";
    /**
     * 用户协议地址
     */
    public static final String USER_AGREEMENT_URL = "http://game.example/duidaruliu/service.html";
    /**
     * 隐私政策地址
     */
    public static final String USER_POLICY_URL = "http://game.example/duidaruliu/privacy.html";
}

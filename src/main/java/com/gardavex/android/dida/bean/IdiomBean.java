package com.gardavex.android.dida.bean;

import java.io.Serializable;

/**
 * One idiom of assets/idiom_data.json; Gson fills the fields by their names.
 */
public class IdiomBean implements Serializable {

    private String name; // 成语
    private String pin;  // 拼音
    private String jie;  // 解释
    private String chu;  // 出处
    private String yong; // 用法
    private String tong; // 同义词
    private String jin;  // 反义词
    private String li;   // 例句

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }

    public String getJie() {
        return jie;
    }

    public String getChu() {
        return chu;
    }

    public String getYong() {
        return yong;
    }

    public String getTong() {
        return tong;
    }

    public String getJin() {
        return jin;
    }

    public String getLi() {
        return li;
    }
}

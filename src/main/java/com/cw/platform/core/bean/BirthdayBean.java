/*
 * Mutable holder for a single birthday string, filled by its setter and read back by its getter
 * with no checks.
 */
package com.cw.platform.core.bean;

/**
 * The real-name verification answer (apiType 400010).
 */
public class BirthdayBean {
    /** Date of birth from the verified ID card, yyyyMMdd. */
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}

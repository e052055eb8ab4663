/*
 * Holds a user's segment as plain fields, each with a getter and a setter that store or return the
 * value as given. Until they are set, age, level and the purchase total read -1, while name,
 * gender and the paying flag read null and the creation value reads 0. This lets a reader tell an
 * unset value from most set ones. Custom data gathers key/value pairs in one map filled by
 * setCustomData.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What is known of a user's segment; a value that was never set keeps its unset mark.
 */
public class ISAdQualitySegment {

    private String name;
    private int age = -1;
    private String gender;
    private int level = -1;
    /**
     * Null until setIsPaying runs, and each call swaps in a new AtomicBoolean, so a reference
     * taken earlier keeps the old value.
     */
    private AtomicBoolean isPaying;
    private double inAppPurchasesTotal = -1.0;
    private long userCreationDate;
    private final Map<String, String> customData = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public void setIsPaying(boolean isPaying) {
        this.isPaying = new AtomicBoolean(isPaying);
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public void setInAppPurchasesTotal(double inAppPurchasesTotal) {
        this.inAppPurchasesTotal = inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public void setUserCreationDate(long userCreationDate) {
        this.userCreationDate = userCreationDate;
    }

    /**
     * Hands out the map itself, so changes made through it show up in this segment.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    /**
     * A repeated key replaces the value stored before it.
     */
    public void setCustomData(String key, String value) {
        customData.put(key, value);
    }
}

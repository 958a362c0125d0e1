// Stand-in for the TalkingData game-analytics SDK's account (see TalkingDataGA): keeps the current
// account and its fields, and logs each change.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TDGAAccount {
    /**
     * Only ANONYMOUS here; TalkingData's AccountType also lists registered and third-party account
     * kinds.
     */
    public enum AccountType { ANONYMOUS }

    public enum Gender { UNKNOW, MALE, FEMALE }

    private static TDGAAccount sCurrent;
    private final String mAccountId;
    private AccountType mAccountType;
    private String mAccountName;
    private int mLevel;
    private String mGameServer;
    private int mAge;
    private Gender mGender = Gender.UNKNOW;

    private TDGAAccount(String accountId) {
        mAccountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        sCurrent = new TDGAAccount(accountId);
        sCurrent.log("setAccount");
        return sCurrent;
    }

    /** The current account, or an anonymous one on the device id when none is set. */
    public static TDGAAccount getTDGAccount(Context context) {
        if (sCurrent == null) {
            setAccount(TalkingDataGA.getDeviceId(context)).setAccountType(AccountType.ANONYMOUS);
        }
        return sCurrent;
    }

    /**
     * Each setter only keeps the field and logs the whole account; nothing is reported, unlike the
     * TalkingData SDK.
     */
    public void setAccountType(AccountType accountType) {
        mAccountType = accountType;
        log("setAccountType");
    }

    public void setAccountName(String accountName) {
        mAccountName = accountName;
        log("setAccountName");
    }

    public void setLevel(int level) {
        mLevel = level;
        log("setLevel");
    }

    public void setGameServer(String gameServer) {
        mGameServer = gameServer;
        log("setGameServer");
    }

    public void setAge(int age) {
        mAge = age;
        log("setAge");
    }

    public void setGender(Gender gender) {
        mGender = gender;
        log("setGender");
    }

    private void log(String call) {
        Log.i(TalkingDataGA.TAG, call + " account=" + mAccountId + " type=" + mAccountType + " name=" + mAccountName
                + " level=" + mLevel + " server=" + mGameServer + " age=" + mAge + " gender=" + mGender);
    }
}

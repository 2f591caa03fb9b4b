package com.torvilor.commonaccount.Model.OneCloud;

/**
 * A linked social sign-in account, saved to and read back from the preferences as JSON.
 */
public class SocialItem {
}

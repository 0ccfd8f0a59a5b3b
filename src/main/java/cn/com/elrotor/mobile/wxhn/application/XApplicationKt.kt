/*
 * The preferences key that isPrivacyPolicyAgreed reads for stored privacy consent.
 */
package cn.com.elrotor.mobile.wxhn.application

const val PRIVACY_POLICY_KEY = "privacy_policy_pref_key_v2"

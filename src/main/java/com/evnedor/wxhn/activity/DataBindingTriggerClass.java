/*
 * Empty class whose only content is the BindingBuildInfo annotation used by the data-binding
 * build.
 */
package com.evnedor.wxhn.activity;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

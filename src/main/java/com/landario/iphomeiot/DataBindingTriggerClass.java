/*
 * An empty class whose only content is the androidx.databinding BindingBuildInfo annotation.
 */
package com.landario.iphomeiot;

@androidx.databinding.BindingBuildInfo
public class DataBindingTriggerClass {
}

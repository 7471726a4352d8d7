package com.landario.iphomeiot;

import androidx.databinding.BindingBuildInfo;

/**
 * DataBinding을 사용하려면 자동으로 생성되는 클래스입니다.
 */
@BindingBuildInfo
public class DataBindingInfo {
}

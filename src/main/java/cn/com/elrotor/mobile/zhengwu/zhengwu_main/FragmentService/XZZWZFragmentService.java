/*
 * Registers, through an AutoService service-loader entry, a WenZhengFragmentService whose
 * getFragmentClass gives callers the ServiceFragment class to instantiate.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.FragmentService;

import cn.com.elrotor.mobile.common.services.zhengwu.WenZhengFragmentService;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.ServiceFragment;

import com.google.auto.service.AutoService;

/**
 * 提供服务页的fragment类
 */
@AutoService({WenZhengFragmentService.class})
public class XZZWZFragmentService implements WenZhengFragmentService {
    @Override
    public Class getFragmentClass() {
        return ServiceFragment.class;
    }
}

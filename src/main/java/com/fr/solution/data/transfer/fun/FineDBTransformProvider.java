/*
 * Declares the two hooks a FineDB migration plugin implements: transferEntry starts its migration,
 * and transferThen does the finishing work after it.
 */
package com.fr.solution.data.transfer.fun;

import com.fr.stable.fun.mark.Mutable;

/**
 * FineDB 数据迁移拓展接口
 */
public interface FineDBTransformProvider extends Mutable {

    String MARK_STRING = "FineDBTransformProvider";

    int CURRENT_LEVEL = 1;

    /**
     * 迁移入口
     */
    void transferEntry();

    /**
     * 迁移后的收尾工作
     */
    void transferThen();
}

/*
 * Extension point for plugins to add their own table mappings; FineDBTransferDAOManager looks
 * providers up by MARK_STRING and appends each tableMappers result.
 */
package com.fr.solution.data.transfer.fun;

import com.fr.data.dao.ObjectTableMapper;
import com.fr.stable.fun.mark.Mutable;

public interface ObjectTableMapperProvider extends Mutable {

    String MARK_STRING = "ObjectTableMapperProvider";

    int CURRENT_LEVEL = 1;

    /**
     * 获取表映射关系
     * @return 表映射
     */
    ObjectTableMapper[] tableMappers();
}

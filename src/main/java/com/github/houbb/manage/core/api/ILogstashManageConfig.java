package com.github.houbb.manage.core.api;

import java.util.List;

/**
 * 管理配置
 */
public interface ILogstashManageConfig {

    /**
     * 输入列表配置
     * @return 输入列表
     */
    List<ILogstashConfigClassName> getInputConfigList();

    /**
     * 过滤器列表配置
     * @return 过滤器列表
     */
    List<ILogstashConfigClassName> getFilterConfigList();

    /**
     * 输出列表配置
     * @return 输出列表
     */
    List<ILogstashConfigClassName> getOutConfigList();

}

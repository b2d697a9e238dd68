package com.github.houbb.manage.core.api;

/**
 * Runs the configured inputs, filters and outputs held by the context.
 */
public interface ILogstashManageCore {

    /**
     * 运行指定的配置
     * @param context 上下文
     */
    void run(final LogstashManageCoreContext context);

}

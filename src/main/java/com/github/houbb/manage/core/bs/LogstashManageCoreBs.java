/*
 * Fluent entry point: set a config with manageConfig, wrap it in a context with init, then call
 * run to hand that context to the LogstashManageCore this builder creates for itself. The calls
 * must follow that order, because run passes whatever context init last built.
 */
package com.github.houbb.manage.core.bs;

import com.github.houbb.heaven.util.common.ArgUtil;
import com.github.houbb.manage.core.api.ILogstashManageConfig;
import com.github.houbb.manage.core.api.ILogstashManageCore;
import com.github.houbb.manage.core.api.LogstashManageCoreContext;
import com.github.houbb.manage.core.core.LogstashManageCore;

public class LogstashManageCoreBs {

    /**
     * 核心执行类
     */
    private final ILogstashManageCore logstashManageCore;

    {
        logstashManageCore = new LogstashManageCore();
    }

    /**
     * 配置信息
     */
    private ILogstashManageConfig manageConfig;
    /**
     * 上下文
     */
    private LogstashManageCoreContext manageCoreContext;

    public static LogstashManageCoreBs newInstance() {
        return new LogstashManageCoreBs();
    }

    public LogstashManageCoreBs manageConfig(ILogstashManageConfig manageConfig) {
        ArgUtil.notNull(manageConfig, "manageConfig");
        this.manageConfig = manageConfig;
        return this;
    }

    /**
     * Skipping init leaves the context null, so run would fail when the core reads the config from
     * it.
     */
    public LogstashManageCoreBs init() {
        // 初始化上下文
        manageCoreContext = new LogstashManageCoreContext();
        manageCoreContext.setLogstashManageConfig(this.manageConfig);
        return this;
    }

    public void run() {
        // 真实执行
        logstashManageCore.run(manageCoreContext);
    }

}

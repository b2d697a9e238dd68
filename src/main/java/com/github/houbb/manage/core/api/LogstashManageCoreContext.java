/*
 * Mutable holder that carries the management config from LogstashManageCoreBs.init into
 * LogstashManageCore.run; the config field stays null until setLogstashManageConfig is called, and
 * run reads it without a null check.
 */
package com.github.houbb.manage.core.api;

public class LogstashManageCoreContext {

    /**
     * 配置信息
     */
    private ILogstashManageConfig logstashManageConfig;

    public ILogstashManageConfig getLogstashManageConfig() {
        return logstashManageConfig;
    }

    public void setLogstashManageConfig(ILogstashManageConfig logstashManageConfig) {
        this.logstashManageConfig = logstashManageConfig;
    }

    @Override
    public String toString() {
        return "LogstashManageCoreContext{" +
                "logstashManageConfig=" + logstashManageConfig +
                '}';
    }
}

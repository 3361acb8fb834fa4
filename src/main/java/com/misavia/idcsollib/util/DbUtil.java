/*
 * Opens the xUtils database described by the current DbModel, which IdcsUtil.initUtil can replace
 * in place of the default set in the static block.
 */
package com.misavia.idcsollib.util;

import com.misavia.idcsollib.model.DbModel;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.x;

public class DbUtil {
    private static DbModel dm;
    private static DbManager.DaoConfig daoConfig;

    static {
        dm=new DbModel("idcsolib","/sdcard",1);

    }

    public static void setDm(DbModel dm) {
        DbUtil.dm = dm;
    }

    public static DbModel getDm() {
        return dm==null?new DbModel("idcsolib","/sdcard",1):dm;
    }

    private static DbManager.DaoConfig getDaoConfig() {
        // daoConfig is never assigned here, so every call builds a fresh config from the current
        // DbModel; the upgrade listener ignores version changes.
        return daoConfig==null?new DbManager.DaoConfig().setDbName(getDm().getDbName()).setDbDir(new File(getDm().getFilePath())).setDbVersion(getDm().getDbVersion()).setDbUpgradeListener(new DbManager.DbUpgradeListener() {
            @Override
            public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
            }
        }):daoConfig;
    }

    public static DbManager getDbMang() {
        return x.getDb(getDaoConfig());
    }
}

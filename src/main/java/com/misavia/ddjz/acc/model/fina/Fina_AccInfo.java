package com.misavia.ddjz.acc.model.fina;

/**
 * 项目的会计信息（FinaInfo.acc_info，界面不读取）
 */
public class Fina_AccInfo {

}

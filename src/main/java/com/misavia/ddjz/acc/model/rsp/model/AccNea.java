package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 附近的会计：会计信息
 */
public class AccNea extends AccIB {
}

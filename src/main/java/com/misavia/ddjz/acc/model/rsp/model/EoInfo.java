/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class EoInfo   {
}

/*
 * An empty public class that declares no members.
 */
package com.cw.platform.core.manager;

public class ManagerStub {

}

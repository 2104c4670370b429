package cn.ixvaro.app.common;

/**
 * Declares no fields or methods.
 */
public class Global {
}

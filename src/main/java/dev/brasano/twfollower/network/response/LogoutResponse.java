/*
 * Adds nothing: a logout reply carries only the base success and error fields.
 */
package dev.brasano.twfollower.network.response;

public class LogoutResponse extends BaseResponse {
}

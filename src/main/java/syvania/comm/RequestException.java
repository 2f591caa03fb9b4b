/*
 * Checked exception that carries only a message, declared by startPolling.
 */
package syvania.comm;

public class RequestException extends Exception {
	
	
	public RequestException(String message) {
		super(message);
	}
	
}

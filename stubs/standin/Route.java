/*
 * Stand-in server (not the real service): one route of the program that answers, on this machine, the hosts the app
 * and its ad SDK call. See StandInServer.
 */
package standin;

public interface Route {

	/** Answers a request, or returns null when the address is not this route's. */
	Reply answer(Request request) throws Exception;
}

/*
 * Prints the name reported for the running server instance.
 */
import com.cydalia.osb.performance.Server;

public class Example {

	public static void main(String[] args) {
		System.out.println(Server.getServerInstanceName());
	}
}

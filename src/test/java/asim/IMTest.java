/*
 * Tests the IM client with JUnit: error codes from Init with an empty or unreachable server, the
 * error text lookup, and a full exchange with a server process started from stubs/AsimServer.java.
 * The last test reads that server's port from its first output line, sends messages, and checks
 * both the codes collected by the callback and the request text the server printed.
 */
package asim;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

public class IMTest {
	@Test
	public void InitWithEmptyServer()
	{
		IM pIM = new IM();
		pIM.Init("", "alice", "secret", 5001);
		assertEquals(9, pIM.GetLastErr());
	}

	@Test
	public void InitWhereNothingListensThenSendMsg() throws Exception
	{
		//取一个空闲端口后关闭，使其无人监听
		ServerSocket pServer = new ServerSocket(0);
		// The port is released before Init, so the connection is refused; the later SendMsg then
		// runs on an unconnected client.
		int nPort = pServer.getLocalPort();
		pServer.close();
		IM pIM = new IM();
		pIM.Init("127.0.0.1", "alice", "secret", nPort);
		assertEquals(707, pIM.GetLastErr());
		pIM.SendMsg(new Msg(), "bob");
		assertEquals(1, pIM.GetLastErr());
	}

	@Test
	public void GetErrInfo()
	{
		IM pIM = new IM();
		assertEquals("Authentication failed", pIM.GetErrInfo(911, "ENG"));
		// The language argument is matched regardless of case: "chs" and "CHS" give the same text.
		assertEquals("认证失败", pIM.GetErrInfo(911, "chs"));
		// An unknown code yields a generic text instead of an exception.
		assertEquals("Don't know error", pIM.GetErrInfo(12345, "ENG"));
		assertEquals("未知错误", pIM.GetErrInfo(12345, "CHS"));
	}

	@Test
	public void SendMsgThroughServer() throws Exception
	{
		//按 README 的方式启动替身服务器，端口由第一行读出
		Process pServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/AsimServer.java", "0", "alice:secret", "bob:hunter2").start();
		try
		{
			BufferedReader pOut = new BufferedReader(new InputStreamReader(pServer.getInputStream()));
			// Blocks until the server prints its first line, so the port is known before Init.
			int nPort = Integer.parseInt(pOut.readLine().replace("AsimServer listening on ", ""));
			Vector<Long> listCode = new Vector<>();
			IM pIM = new IM();
			pIM.SetReturnBack(nErrCode -> listCode.add(nErrCode));
			pIM.Init("localhost", "alice", "secret", nPort);
			assertEquals(0, pIM.GetLastErr());

			Msg pMsg = new Msg();
			pMsg.SetSubject("Hello");
			pMsg.SetBody("line one\nline two");
			pMsg.SetAttrib("priority", "high");
			pMsg.AddAttachMent("report.txt");
			pMsg.AddAttachMent("photo.png");
			pIM.SendMsg(pMsg, "bob");
			assertEquals(0, pIM.GetLastErr());
			// The same connection is reused; a receiver that is not registered gives 403.
			pIM.SendMsg(pMsg, "carol");
			assertEquals(403, pIM.GetLastErr());

			IM pWrong = new IM();
			pWrong.SetReturnBack(nErrCode -> listCode.add(nErrCode));
			// The server checks the password on each message, so the failure shows up as 911 from
			// SendMsg.
			pWrong.Init("localhost", "alice", "wrong", nPort);
			pWrong.SendMsg(pMsg, "bob");
			assertEquals(911, pWrong.GetLastErr());
			assertEquals(List.of(0L, 403L, 911L), listCode);

			//服务器关闭后发送得到连接关闭
			pServer.toHandle().destroy(); //只结束进程，保留已输出的内容
			pServer.waitFor();
			// With the peer gone, the reply read fails or returns null, and either way the test
			// expects 1.
			pIM.SendMsg(pMsg, "bob");
			assertEquals(1, pIM.GetLastErr());

			StringBuilder strOut = new StringBuilder();
			for(String strLine = pOut.readLine(); strLine != null; strLine = pOut.readLine())
				strOut.append(strLine).append("\n");
			// Only the first message is printed, because the 403 and 911 requests are rejected
			// before printing; readLine turns the CRLF endings into the newlines shown here.
			assertEquals("alice -> bob\nSubject: Hello\nContent-Type: Text/Text\nApp-Type: asim\nExt-Type: \nFolder: \n"
				+ "Msg-Type: 0\nMsg-Flag: 0\nNeed-Confirm: false\nAttrib: priority=high\n"
				+ "AttachMent: report.txt\nAttachMent: photo.png\n\nline one\nline two\n", strOut.toString());
		}
		finally
		{
			pServer.destroy();
		}
	}
}

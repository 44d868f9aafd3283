package asim;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;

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
		assertEquals("认证失败", pIM.GetErrInfo(911, "chs"));
		assertEquals("Don't know error", pIM.GetErrInfo(12345, "ENG"));
		assertEquals("未知错误", pIM.GetErrInfo(12345, "CHS"));
	}
}

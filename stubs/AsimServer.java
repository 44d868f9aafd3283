//asim IM 服务器的替身(stand-in)，仅用于试用和测试客户端，不是真正的 asim 服务器
//用法: java stubs/AsimServer.java <port> <user>:<password> ...
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class AsimServer {
	//用户名和密码表
	static Hashtable<String, String> m_mapUser = new Hashtable<>();

	public static void main(String[] args) throws IOException
	{
		for(int i = 1; i < args.length; i++)
		{
			String[] pUser = args[i].split(":", 2);
			m_mapUser.put(pUser[0], pUser[1]);
		}
		ServerSocket pServer = new ServerSocket(Integer.parseInt(args[0]));
		System.out.println("AsimServer listening on " + pServer.getLocalPort());
		while(true)
		{
			Socket pSocket = pServer.accept();
			new Thread(() -> Serve(pSocket)).start(); //每个连接一个线程
		}
	}

	//逐个处理连接上的请求，每个请求应答一行代码
	static void Serve(Socket pSocket)
	{
		try(pSocket)
		{
			InputStream pIn = new BufferedInputStream(pSocket.getInputStream());
			OutputStream pOut = pSocket.getOutputStream();
			String strLine;
			while((strLine = ReadLine(pIn)) != null)
			{
				pOut.write((Handle(strLine, pIn) + "\r\n").getBytes(StandardCharsets.UTF_8));
				pOut.flush();
			}
		}
		catch(IOException e)
		{
		}
	}

	//读取一行(去掉\r\n)，连接关闭时返回null
	static String ReadLine(InputStream pIn) throws IOException
	{
		ByteArrayOutputStream pLine = new ByteArrayOutputStream();
		int nByte;
		while((nByte = pIn.read()) != '\n')
		{
			if(nByte < 0)
				return null;
			if(nByte != '\r')
				pLine.write(nByte);
		}
		return pLine.toString(StandardCharsets.UTF_8);
	}

	//处理请求 MSG <UserID> <Password> <Receiver> <n>，返回应答代码
	static int Handle(String strLine, InputStream pIn) throws IOException
	{
		String[] pPart = strLine.split(" ");
		if(pPart.length != 5 || !pPart[0].equals("MSG") || !pPart[4].matches("\\d{1,9}"))
			return 200; //语法错误
		byte[] pPayload = pIn.readNBytes(Integer.parseInt(pPart[4]));
		if(!pPart[2].equals(m_mapUser.get(pPart[1])))
			return 911; //认证失败
		if(!m_mapUser.containsKey(pPart[3]))
			return 403; //无效的接收用户
		synchronized(System.out)
		{
			System.out.println(pPart[1] + " -> " + pPart[3]);
			System.out.println(new String(pPayload, StandardCharsets.UTF_8));
		}
		return 0;
	}
}

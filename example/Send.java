//asim 示例：连接服务器，发送一条消息，打印服务器应答和最后错误
//用法: java -cp target/classes example/Send.java <server> <port> <user> <password> <receiver> <subject> <body> [attachment ...]
import asim.IM;
import asim.Msg;

public class Send {
	public static void main(String[] args)
	{
		IM pIM = new IM();
		// Runs only when the server replies with a code, not when connecting or sending fails.
		pIM.SetReturnBack(nErrCode -> System.out.println("ReturnBack: " + nErrCode + " " + pIM.GetErrInfo((int)nErrCode, "ENG")));
		// Init takes server, user, password, port, while the command line gives the port second.
		pIM.Init(args[0], args[2], args[3], Integer.parseInt(args[1]));
		System.out.println("Init: " + pIM.GetLastErr() + " " + pIM.GetErrInfo((int)pIM.GetLastErr(), "ENG"));
		Msg pMsg = new Msg();
		pMsg.SetSubject(args[5]);
		pMsg.SetBody(args[6]);
		for(int i = 7; i < args.length; i++)
			pMsg.AddAttachMent(args[i]); //每个多余参数一个附件
		pIM.SendMsg(pMsg, args[4]);
		System.out.println("SendMsg: " + pIM.GetLastErr() + " " + pIM.GetErrInfo((int)pIM.GetLastErr(), "ENG"));
	}
}
